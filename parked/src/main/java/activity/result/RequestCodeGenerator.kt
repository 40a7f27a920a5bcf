package activity.result

import kotlin.random.Random

/**
 * Callable that returns a random request code.
 */
internal object RequestCodeGenerator : () -> Int {
    // Random request code from 65536 up to Int.MAX_VALUE
    override fun invoke(): Int {
        // nextInt gives 0 to 2147418111; adding 65536 gives 65536 to 2147483647, so no overflow
        // and no codes below 65536.
        return Random.nextInt(2147418112) + 65536
    }
}
