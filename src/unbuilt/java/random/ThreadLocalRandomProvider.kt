package random

import java.util.Random

/**
 * A thread-safe RandomSource that uses ThreadLocal Random instances
 */
internal class ThreadLocalRandomProvider() : RandomSource() {
    /**
     * Each thread gets its own Random from the storage, so no Random instance is shared across
     * threads.
     */
    override val randomRawData: Random
        get() = implStorage.get()
    private val implStorage = RandomStorage()
}
