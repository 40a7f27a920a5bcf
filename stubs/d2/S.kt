// Stands in for androidx.lifecycle.ViewModel (R8 name d2.S).
package d2

typealias S = androidx.lifecycle.ViewModel
