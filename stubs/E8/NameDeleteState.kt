// Stands in for an R8-merged library interface (E8.NameDeleteState) that code only casts to.
package E8

interface NameDeleteState
