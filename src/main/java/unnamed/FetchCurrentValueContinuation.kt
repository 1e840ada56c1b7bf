/*
 * Requests the VIP products from the API held in holder.api.value.
 */
package unnamed

class FetchCurrentValueContinuation(val holder: HolderOwner) {
    suspend operator fun invoke() = holder.api.value.getVipProducts()
}
