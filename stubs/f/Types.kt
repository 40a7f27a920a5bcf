// Stands in for androidx.activity.result.ActivityResultLauncher (R8 name f.j_2).
package f

typealias j_2 = androidx.activity.result.ActivityResultLauncher<*>
