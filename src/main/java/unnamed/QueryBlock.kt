package unnamed

/** The paired-devices and recordings DAOs' query lambdas, as the device screens name them: DatabaseOperation's kinds. */
fun QueryBlock(argument: String, kind: Int): (SqlConnection) -> Unit = { DatabaseOperation(argument, kind).invoke(it) }

@Suppress("UNCHECKED_CAST")
fun QueryBlock(kind: Int, dao: AppDatabaseHolder, argument: String): (SqlConnection) -> List<RecordingEntity> =
    { DatabaseOperation(kind, dao, argument).invoke(it) as List<RecordingEntity> }
