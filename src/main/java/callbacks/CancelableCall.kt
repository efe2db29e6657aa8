package callbacks

/** The action a button of the ID SDK's recovery views runs when clicked (RecoveryAddNewItemView, RecoveryVerifyExistingView). */
fun interface CancelableCall {
    fun execute()
}
