// Stands in for androidx.lifecycle.viewmodel.CreationExtras (R8 name g2.d_2).
package g2

typealias d_2 = androidx.lifecycle.viewmodel.CreationExtras
