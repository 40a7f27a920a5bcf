// Stands in for the R8-merged base class (android.support.v4.media.session.b_2) that the app's
// screen events extend; kind is the merged-class selector R8 passed.
package android.support.v4.media.session

abstract class b_2(val kind: Int)
