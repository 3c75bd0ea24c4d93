/*
 * Holds one cargo listing as a plain data object, filled mostly by Gson from JSON and then read or
 * changed through its fields and methods. Public fields are written directly or through one-line
 * setters. The private and package-private fields are all tied by @SerializedName to PascalCase
 * JSON keys. Outside the package they can be set only by Gson or through the setters, and read
 * only through the seven getters at the end; some have neither. No method checks or transforms a
 * value, so every rule about format, such as how dates or prices are written, lives in the code
 * that fills or reads the record.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CargoRecord {

    public String pickupAddress;
    public long createdAt;
    public String destinationAddress;
    public String cargoOwner;
    public String cargoTitle;
    public String cargoDescription;
    public String cargoNote;
    public String cargoCategory;
    public String ownerPhone;
    public String ownerEmail;
    public String cargoRemark;
    public String cargoImage;
    public String cargoBarcode;
    public String loadingCity;
    public String unloadingCity;
    public String cargoName;
    public String cargoCode;
    /**
     * Date, tonnage, price, distance, fee and waiting time are all kept as text. Any arithmetic or
     * sorting on them needs parsing by the caller, and a JSON number sent for one of them is kept
     * as its string form.
     */
    public String transportDate;
    public String tonnage;
    public String bidStatus;
    public String priceText;
    public String distance;
    public String serviceFee;
    public String waitingTime;
    public String vehicleType;
    /**
     * Has no access modifier, so code in package unnamed may read it directly as well as through
     * getSubmitFullTime.
     */
    @SerializedName("SubmitFullTime")
    String submitFullTime;
    /**
     * Private, so outside code reaches it only through setLoadingDateTime and getLoadingDateTime.
     */
    @SerializedName("LoadingDateTime")
    private String loadingDateTime;
    public String loaderNote;
    public String priceComment;
    public String driverComment;
    public String driverRating;
    public String driverNote;
    public String priceNote;
    public String carType;
    public String vehicleNote;
    public String vehicleYear;
    public String vehicleColor;
    public String vehicleModel;
    public String cargoUnit;
    public String carModel;
    public String contactNote;
    public String contactName;
    public String driverRemark;
    public String carColor;
    /**
     * Weight and volume are float, so a JSON value such as 12.3 is stored as the nearest float,
     * not exactly.
     */
    public float loadWeight;
    public float loadVolume;
    /**
     * For these numbers 0 is both the value left by a missing key and a real zero, so the two
     * cases cannot be told apart here.
     */
    public long reserveTime;
    public long expireTime;
    public int reservedCount;
    public int itemCount;
    public String driverPhone;

    @SerializedName("CompanyName")
    private String companyName;

    @SerializedName("FreeGoodId")
    private String freeGoodId;

    @SerializedName("StatusName")
    private String statusName;

    @SerializedName("StatusTitle")
    private String statusTitle;

    /**
     * The key string is RefrenceId exactly as written, so the JSON must use that spelling;
     * changing the string to match the field name would stop the value from being read.
     */
    @SerializedName("RefrenceId")
    private String referenceId;

    @SerializedName("StatusCode")
    private String statusCode;

    /**
     * Held as a string, not a boolean, so callers compare text rather than test true or false.
     */
    @SerializedName("IsAcceptedReserved")
    private String isAcceptedReserved;

    @SerializedName("UserId")
    private String userId;

    @SerializedName("SubmitDateTime")
    private String submitDateTime;

    /**
     * Of these five package-private fields only loaderType and unLoadingDateTime have setters, and
     * none has a getter. Outside package unnamed they are filled by Gson and cannot be read
     * through this class.
     */
    @SerializedName("LoaderType")
    String loaderType;
    @SerializedName("IsLoadingCargo")
    String isLoadingCargo;
    @SerializedName("ReservedStatusName")
    String reservedStatusName;
    @SerializedName("UnLoadingDateTime")
    String unLoadingDateTime;
    @SerializedName("ReservedStatusCode")
    String reservedStatusCode;
    public String destinationCity;


    /**
     * Each setter assigns its argument with no check, so null, blank or malformed values are
     * stored as given.
     */
    public final void setTransportDate(String transportDate) {
        this.transportDate = transportDate;
    }

    public final void setPriceComment(String priceComment) {
        this.priceComment = priceComment;
    }

    public final void setContactNote(String contactNote) {
        this.contactNote = contactNote;
    }

    public final void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public final void setLoadingCity(String loadingCity) {
        this.loadingCity = loadingCity;
    }

    public final void setUnloadingCity(String unloadingCity) {
        this.unloadingCity = unloadingCity;
    }

    public final void setLoaderType(String loaderType) {
        this.loaderType = loaderType;
    }

    public final void setLoadingDateTime(String loadingDateTime) {
        this.loadingDateTime = loadingDateTime;
    }

    public final void setDriverRemark(String driverRemark) {
        this.driverRemark = driverRemark;
    }

    public final void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public final void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }

    public final void setDriverRating(String driverRating) {
        this.driverRating = driverRating;
    }

    public final void setCargoOwner(String cargoOwner) {
        this.cargoOwner = cargoOwner;
    }

    public final void setDriverComment(String driverComment) {
        this.driverComment = driverComment;
    }

    public final void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public final void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public final void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public final void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public final void setSubmitDateTime(String submitDateTime) {
        this.submitDateTime = submitDateTime;
    }

    public final void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public final void setSubmitFullTime(String submitFullTime) {
        this.submitFullTime = submitFullTime;
    }

    public final void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public final void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public final void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public final void setLoaderNote(String loaderNote) {
        this.loaderNote = loaderNote;
    }

    public final void setUnLoadingDateTime(String unLoadingDateTime) {
        this.unLoadingDateTime = unLoadingDateTime;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public final void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public final void setLoadWeight(float loadWeight) {
        this.loadWeight = loadWeight;
    }

    public final void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public final void setCargoDescription(String cargoDescription) {
        this.cargoDescription = cargoDescription;
    }

    public final void setReservedCount(int reservedCount) {
        this.reservedCount = reservedCount;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setCarType(String carType) {
        this.carType = carType;
    }

    public final void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public final void setDistance(String distance) {
        this.distance = distance;
    }

    public final void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    public final void setVehicleNote(String vehicleNote) {
        this.vehicleNote = vehicleNote;
    }

    public final void setDriverNote(String driverNote) {
        this.driverNote = driverNote;
    }

    public final void setFreeGoodId(String freeGoodId) {
        this.freeGoodId = freeGoodId;
    }

    public final void setCargoTitle(String cargoTitle) {
        this.cargoTitle = cargoTitle;
    }

    public final void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public final void setReserveTime(long reserveTime) {
        this.reserveTime = reserveTime;
    }

    public final void setCargoUnit(String cargoUnit) {
        this.cargoUnit = cargoUnit;
    }

    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setIsAcceptedReserved(String isAcceptedReserved) {
        this.isAcceptedReserved = isAcceptedReserved;
    }

    public final void setCargoNote(String cargoNote) {
        this.cargoNote = cargoNote;
    }

    public final void setPriceNote(String priceNote) {
        this.priceNote = priceNote;
    }

    /**
     * Each getter returns the stored reference, which is null when Gson found no matching key and
     * no setter was called.
     */
    public final String getCompanyName() {
        return companyName;
    }

    public final String getFreeGoodId() {
        return freeGoodId;
    }

    public final String getLoadingDateTime() {
        return loadingDateTime;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final String getSubmitDateTime() {
        return submitDateTime;
    }

    public final String getSubmitFullTime() {
        return submitFullTime;
    }

    public final String getUserId() {
        return userId;
    }
}
