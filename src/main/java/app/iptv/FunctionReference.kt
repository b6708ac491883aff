package app.iptv

import com.zaldetra.iptv.domain.model.LiveChannel

/**
 * A reference to one of the view model's methods, as the decompiled files build it.
 */
open class FunctionReference(
    val arity: Int, val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int,
)

/** onSearchQueryChanged (3, 6), selectChannel (4) or selectDate (5) of the EpgViewModel. */
class FunctionReferenceAdapter(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val type: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), ValueCallback {
    override fun invoke(argument: Any?): Any? {
        val viewModel = receiver as EpgViewModel
        return when (type) {
            4 -> viewModel.selectChannel(argument as LiveChannel)
            5 -> viewModel.selectDate(argument as ArchiveDate)
            else -> viewModel.onSearchQueryChanged(argument as String)
        }
    }
}

/** clearSelection of the EpgViewModel. */
class NoArgFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, type: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke(ignored: Any?): Any? = (receiver as EpgViewModel).clearSelection()
}
