/*
 * Callable that copies key, name, value, data and args into a MapHolder. It cancels and resets the
 * holder's job only when the key or the name changed.
 */
package mapstore

class MapUpdate(
    private val holder: MapHolder,
    private val value: MapValue,
    private val key: MapEntry,
    private val name: String,
    private val data: Any?,
    private val args: Array<out Any?>,
) : () -> Unit {

    override fun invoke() {
        // A changed key or name restarts the running job
        var restart = false
        // The key is compared by identity and the name by equality, so an equal but distinct key
        // object still restarts the job.
        if (holder.key !== key) {
            holder.key = key
            restart = true
        }
        if (holder.name != name) {
            holder.name = name
            restart = true
        }
        holder.value = value
        holder.data = data
        holder.args = args

        val job = holder.job
        if (job != null && restart) {
            job.cancel()
            holder.job = null
            holder.reset()
        }
    }
}
