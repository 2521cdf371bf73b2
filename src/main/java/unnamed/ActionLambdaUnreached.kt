package unnamed

/**
 * ActionLambda's kind 2 (a lazy list's items block with a content type and an item body), which no line
 * constructs: its constructor and branch, moved out of ActionLambda line for line, over a copy of its fields.
 * Not built: its item body QueryAction and the types of its arguments (ItemModifier, ItemListener) are in no file, no
 * first-commit line builds it, and nothing tells which list (a text, a filter, a query) it showed; no running
 * page's list takes such arguments.
 */
class ActionLambdaUnreached private constructor(
    @JvmField val kind: Int,
    @JvmField val model: Any?,
    @JvmField val items: Any?,
    @JvmField val gateway: Any?,
    @JvmField val query: Any?,
    @JvmField val filter: ReadableValue?,
    @JvmField val options: Any?,
    @JvmField val handle: Any?,
) {

    constructor(
        model: List<*>?,
        gateway: String?,
        filter: ReadableValue?,
        options: ItemModifier?,
        handle: ItemListener?,
        items: ValueCallback?,
        query: String?,
    ) : this(2, model, items, gateway, query, filter, options, handle)

    fun invoke(o: Any?): Any? {
        when (kind) {
            else -> {
                // Kind 2 and any other value reach this branch.
                val list = model as List<*>
                val text = gateway as String?
                val modifier = options as ItemModifier?
                val listener = handle as ItemListener?
                val callback = items as ValueCallback?
                val extraText = query as String?
                val builder = o as ListBuilder

                // The item count is the list size at the time of this call.
                val size = list.size
                val contentType = Color2(1, list)
                val itemContent = QueryAction(list, text, filter, modifier, listener, callback, extraText)
                builder.addItems(size, null, contentType, ComposeBlock(-1091073711, itemContent, true))
                return Unit
            }
        }
    }
}
