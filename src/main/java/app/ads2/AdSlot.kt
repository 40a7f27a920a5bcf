package app.ads2

/** An ad row's data: the text CardContent kind 3 shows. */
class AdSlot(val text: String?)
