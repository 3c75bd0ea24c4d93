/*
 * Carries the fields of one loss claim as nullable strings, plus the load weight as a float.
 * LossDialog fills in driverComment and priceComment from its form just before sending; all other
 * fields keep what the caller set.
 */
package unnamed

/** A compensation request for a done load, copied from the load's record. */
class LossRequest {
    var companyUserId: String? = null
    var recordId: String? = null
    var startCityId: String? = null
    var price: String? = null
    var startCity: String? = null
    var stopCityId: String? = null
    var stopCity: String? = null
    var startState: String? = null
    var startStateId: String? = null
    var stopState: String? = null
    var stopStateId: String? = null
    /**
     * This is the only field that is not a string; it is 0 when not set.
     */
    var loadWeight: Float = 0f
    var cargoOwner: String? = null
    var cargoUnit: String? = null
    var tonnage10: String? = null
    var priceNote: String? = null
    var tonnage: String? = null
    /**
     * LossDialog sets this to the trimmed description, which may be empty.
     */
    var driverComment: String? = null
    /**
     * LossDialog sets this to the trimmed amount, which is never empty when sent.
     */
    var priceComment: String? = null
    var destinationCity: String? = null
    var contactName: String? = null
    var contactNote: String? = null
    var loaderNote: String? = null
    var driverRemark: String? = null
    var driverRating: String? = null
    var waitingTime: String? = null
    var vehicleType: String? = null
    var serviceFee: String? = null
    var bidStatus: String? = null
    var loadingCity: String? = null
    var unloadingCity: String? = null
    var cargoName: String? = null
    var transportDate: String? = null
    var distance: String? = null
    var priceText: String? = null
    var reservedCount: String? = null
}
