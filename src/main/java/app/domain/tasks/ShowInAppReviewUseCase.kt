package app.domain.tasks

import app.data.contract.AppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ShowInAppReviewUseCase(private val repository: AppRepository) {

    /**
     * The review flags are read on IO, each taking only the first emitted value.
     */
    suspend operator fun invoke(): Boolean = withContext(Dispatchers.IO) {
        val isReviewEnabled = repository.isReviewEnabled().first()
        val isReviewShown = repository.isReviewShown().first()
        val reviewTaskCount = repository.getReviewTaskCount().first()
        // The task list is read on the main dispatcher and only its size is used.
        val currentTaskCount = withContext(Dispatchers.Main) {
            repository.getTaskList().first().size
        }
        // Ask for a review only after at least two more tasks than the stored count
        !isReviewShown && isReviewEnabled && currentTaskCount >= reviewTaskCount + 2
    }
}
