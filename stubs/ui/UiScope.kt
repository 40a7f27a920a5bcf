// Stands in for an R8-renamed Compose scope type (ui.UiScope) that code only casts to.
package ui

interface UiScope
