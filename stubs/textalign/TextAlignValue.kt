// Stands in for Compose's TextAlign value as the call-log card names it (invented textalign.TextAlignValue).
package textalign

typealias TextAlignValue = style.Function1Holder
