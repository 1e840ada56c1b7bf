package unnamed

internal suspend fun SafeTaskRunner.fetchItem(value: Int): Any? =
    lazyValue.value.load(value)
