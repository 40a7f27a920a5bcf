package app.config

/** Whether this build shows ads (the splash skips the ad SDK start when they are off). */
object AdsFlags {
    @JvmField var adsDisabled = false
}
