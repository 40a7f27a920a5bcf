package lifecycle.extras

import kotlin.reflect.KClass

/**
 * Pairs a class with the initializer that creates it from [Extras]
 */
public class ExtrasInitializer<T : Any>(
    public val clazz: KClass<T>,
    public val initializer: (extras: Extras) -> T
)
