// Stands in for androidx.lifecycle.viewmodel.MutableCreationExtras (R8 name g2.c_2).
package g2

typealias c_2 = androidx.lifecycle.viewmodel.MutableCreationExtras
