package attachments

import ads.AdRepository
import app.data.contract.AppRepository

/**
 * Hands out the ids of new attachments (pictures, recordings) of the task being added: an id the
 * repository has not given to any attachment yet.
 */
class AttachmentRepository(
    private val adRepository: AdRepository,
    private val toDoListRepository: AppRepository
) {
    fun imageIndex(): Int = toDoListRepository.lookupLimit

    val recordedButtonIconSelIndex: Int
        get() = toDoListRepository.lookupLimit
}
