package unnamed

// Stores the text for the current item, then reports that the save finished.
internal fun ItemEditor.saveBlock(text: String): suspend TaskScope.() -> Unit = {
	(repository as ItemRepositoryImpl).update(item.id, text)
	onEvent(SaveFinished)
}
