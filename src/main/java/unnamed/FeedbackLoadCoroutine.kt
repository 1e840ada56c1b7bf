/*
 * Sends the feedback through the model's repository and stores the wrapped result in
 * mutableStatus.
 */
package unnamed

import com.dornenex.yanju.app.profile.FeedbackViewModel

internal suspend fun loadFeedback(model: FeedbackViewModel, feedback: FeedbackParams) {
    model.mutableStatus.value =
        ResultWrapper(model.repository.sendFeedback(feedback))
}
