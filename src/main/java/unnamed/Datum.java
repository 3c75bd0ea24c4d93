/*
 * Holds the values of one JSON object. Gson fills the fields key by key through @SerializedName,
 * and nearly every value is kept as a String; only remain, resourceType and carCount are numbers.
 * equals, hashCode and toString each go through every field in the same order as the declarations.
 * They stay consistent with one another only if a new field is added to all three at the same
 * time. None of the methods shown changes a field: the getters only read values back, and the
 * public fields are the only ones other code can assign directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * The class is final and declares no constructor, so Gson can build it through the implicit
 * no-argument constructor. The field initializers run first, so any key missing from the JSON
 * leaves its field at null or 0. Because the class is final, equals can accept any Datum through
 * instanceof and still be symmetric, since no subclass can add fields that equals would ignore.
 */
public final class Datum {

    /**
     * Bound to the key spelled "RefrenceId". It is a separate field from referenceId further down,
     * which reads "ReferenceID", so each is filled only from its own key and neither stands in for
     * the other. Gson matches the annotation text exactly, so renaming the Java field is harmless,
     * but editing the annotation text changes which JSON key fills it.
     */
    @SerializedName("RefrenceId")
    public String refrenceId = null;

    /**
     * Private and read back through getUserId. Like every String field here, it is null both when
     * the key is absent and when the JSON holds null for it.
     */
    @SerializedName("UserID")
    private String userId = null;

    @SerializedName("StatusCode")
    private String statusCode = null;

    /**
     * toString prints this value under the label "statusTitle", not "statusName", so a search of
     * logged output for the field name will not find it.
     */
    @SerializedName("StatusName")
    private String statusName = null;

    /**
     * Keys starting with Is, such as this one, IsAccepted and IsPaid, are held as String rather
     * than boolean. Any test on them is a string comparison, and null covers both an absent key
     * and a JSON null.
     */
    @SerializedName("IsRejected")
    public String isRejected = null;

    /**
     * One of the three numeric fields. A missing key leaves 0.0f, which cannot be told apart from
     * an explicit 0 in the JSON. equals compares this field with Float.compare and hashCode uses
     * Float.hashCode, and the two agree on edge values.
     */
    @SerializedName("Remain")
    private float remain = 0;

    /**
     * An int that defaults to 0 when the key is absent. equals compares it with !=, and toString
     * writes it through appendIntPair instead of appendPair because it is not a String.
     */
    @SerializedName("ResourceType")
    private int resourceType = 0;

    @SerializedName("SubmitDateTime")
    public String submitDateTime = null;

    /**
     * The JSON keys use an upper-case "ID" suffix while the fields use "Id". Gson matches the
     * annotation string with case sensitivity, so the annotation, not the field name, must match
     * the JSON.
     */
    @SerializedName("ID")
    public String id = null;

    @SerializedName("LoadingDateTime")
    public String loadingDateTime = null;

    /**
     * The date and the time arrive as two separate strings and are never parsed here. equals
     * compares their exact text, so two values that mean the same moment but are written
     * differently, such as "08:00" and "8:00", make two objects unequal.
     */
    @SerializedName("Date")
    private String date = null;

    @SerializedName("Time")
    private String time = null;

    /**
     * The blank lines between this annotation and the field do not matter: an annotation attaches
     * to the next declaration, so it still binds to freeGoodId.
     */
    @SerializedName("FreeGoodID")


    private String freeGoodId = null;

    @SerializedName("BlockedPrice")
    private String blockedPrice = null;

    /**
     * The JSON key is spelled "FreeGoodReservedDescripion" while the field is
     * freeGoodReservedDescription. Gson matches the annotation text, so that spelling must stay as
     * it is even if the field is renamed. toString also prints the annotation's spelling as its
     * label.
     */
    @SerializedName("FreeGoodReservedDescripion")
    private String freeGoodReservedDescription = null;

    @SerializedName("Wage")
    private String wage = null;

    @SerializedName("Type")
    private String type = null;

    @SerializedName("ReferenceID")
    private String referenceId = null;

    @SerializedName("ReferenceMelliCode")
    private String referenceMelliCode = null;

    @SerializedName("ReferenceName")
    private String referenceName = null;

    @SerializedName("ForAnother")
    private String forAnother = null;

    @SerializedName("LoaderType")
    public String loaderType = null;

    @SerializedName("ReservedMelliCode")
    private String reservedMelliCode = null;

    @SerializedName("ReservedName")
    public String reservedName = null;

    @SerializedName("ReservedMobile")
    private String reservedMobile = null;

    /**
     * Kept as a String, unlike carCount, which is an int. Any counting or arithmetic on it needs a
     * parse by the caller, and that parse can fail on null or non-numeric text.
     */
    @SerializedName("ReservedCount")
    private String reservedCount = null;

    @SerializedName("TransactionID")
    private String transactionId = null;

    @SerializedName("FreeGoodReservedStatus")
    public String freeGoodReservedStatus = null;

    /**
     * toString prints this value under the label "acceptedStatus" rather than "isAccepted".
     */
    @SerializedName("IsAccepted")
    public String isAccepted = null;

    @SerializedName("CancelOperator")
    private String cancelOperator = null;

    @SerializedName("CancelDate")
    private String cancelDate = null;

    @SerializedName("CancelTime")
    private String cancelTime = null;

    @SerializedName("CancelDescription")
    private String cancelDescription = null;

    @SerializedName("BarnamehNumber")
    private String barnamehNumber = null;

    @SerializedName("BarnamehSeri")
    private String barnamehSeri = null;

    @SerializedName("LoaderTime")
    private String loaderTime = null;

    @SerializedName("State")
    public String state = null;

    @SerializedName("City")
    public String city = null;

    @SerializedName("TargetState")
    public String targetState = null;

    @SerializedName("TargetCity")
    public String targetCity = null;

    @SerializedName("Good")
    public String good = null;

    @SerializedName("GoodDescription")
    public String goodDescription = null;

    @SerializedName("LoadingDate")
    public String loadingDate = null;

    /**
     * Price and weight are text, so equals treats "100" and "100.0" as different values. Sorting
     * them as text orders "9" after "10", so numeric use needs parsing first.
     */
    @SerializedName("Price")
    public String price = null;

    @SerializedName("Weight")
    public String weight = null;

    @SerializedName("ShipmentType")
    private String shipmentType = null;

    /**
     * From here to mosaghafChadori runs a block of String fields, each bound to its own key. All
     * of them except buzhi and savariKesh have a read-only getter further down.
     */
    @SerializedName("PeykanKafi")
    private String peykanKafi = null;

    @SerializedName("PeykanPraidArisan")
    private String peykanPraidArisan = null;

    @SerializedName("MazdaKafi")
    private String mazdaKafi = null;

    @SerializedName("MazdaVanet")
    private String mazdaVanet = null;

    @SerializedName("NeysanYakhchali")
    private String neysanYakhchali = null;

    @SerializedName("NeysanVanet")
    private String neysanVanet = null;

    @SerializedName("Kamyoonet")
    private String kamyoonet = null;

    @SerializedName("Khavar")
    private String khavar = null;

    @SerializedName("NohsadoYazdah")
    private String nohsadoYazdah = null;

    @SerializedName("Tak")
    private String tak = null;

    @SerializedName("Joft")
    private String joft = null;

    @SerializedName("Tereily")
    private String tereily = null;

    @SerializedName("FogheSangin")
    private String fogheSangin = null;

    @SerializedName("YakhchalDar")
    private String yakhchalDar = null;

    @SerializedName("Compressi")
    private String compressi = null;

    @SerializedName("Vanet")
    private String vanet = null;

    @SerializedName("MotorSikletBar")
    private String motorSikletBar = null;

    @SerializedName("KamarShekan")
    private String kamarShekan = null;

    @SerializedName("Jambo")
    private String jambo = null;

    @SerializedName("Buzhi")
    private String buzhi = null;

    @SerializedName("SavariKesh")
    private String savariKesh = null;

    @SerializedName("Kafi")
    private String kafi = null;

    @SerializedName("KafiKeshoee")
    private String kafiKeshoee = null;

    @SerializedName("BaghalDar")
    private String baghalDar = null;

    @SerializedName("Tunker")
    private String tunker = null;

    @SerializedName("Bonker")
    private String bonker = null;

    @SerializedName("OtaghDar")
    private String otaghDar = null;

    @SerializedName("MosaghafFelezi")
    private String mosaghafFelezi = null;

    @SerializedName("MosaghafChadori")
    private String mosaghafChadori = null;

    /**
     * A second int that defaults to 0 when absent. In hashCode it goes through combineHash like
     * resourceType; in toString it is appended directly with append(int), which is why the
     * appendPair chain breaks just before it.
     */
    @SerializedName("CarCount")
    private int carCount = 0;

    @SerializedName("PackingName")
    private String packingName = null;

    @SerializedName("FreeGoodCode")
    private String freeGoodCode = null;

    @SerializedName("CompanyName")
    private String companyName = null;

    /**
     * Printed in toString under the label "companyTel", not "telCompany".
     */
    @SerializedName("TelCompany")
    public String telCompany = null;

    @SerializedName("SubmitFullTime")
    public String submitFullTime = null;

    @SerializedName("FreeGoodReservedID")
    private String freeGoodReservedId = null;

    /**
     * The six fields from here to the end are all public with no getter, so code elsewhere can
     * assign them. Any such assignment changes what equals and hashCode return, so a Datum should
     * not be changed while it serves as a HashMap key or sits in a HashSet.
     */
    @SerializedName("UnLoadingDateTime")

    public String unLoadingDateTime = null;

    @SerializedName("IsPaid")

    public String isPaid = null;

    @SerializedName("IsAcceptedReserved")


    public String isAcceptedReserved = null;

    @SerializedName("IsLoadingCargo")


    public String isLoadingCargo = null;

    @SerializedName("ReservedStatusCode")


    public String reservedStatusCode = null;

    @SerializedName("ReservedStatusName")


    public String reservedStatusName = null;

    /**
     * Returns the stored float unchanged, which is 0.0f when the JSON had no "Remain" key.
     */
    public final float getRemain() {
        return this.remain;
    }

    /**
     * Returns the stored reference, null when the key was absent, so callers must check before
     * using string methods on it.
     */
    public final String getReservedMobile() {
        return this.reservedMobile;
    }

    /**
     * Returns 0 when the JSON had no "ResourceType" key, the same value as an explicit 0.
     */
    public final int getResourceType() {
        return this.resourceType;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final String getTak() {
        return this.tak;
    }

    public final String getTereily() {
        return this.tereily;
    }

    public final String getTunker() {
        return this.tunker;
    }

    public final String getJambo() {
        return this.jambo;
    }

    public final String getKamyoonet() {
        return this.kamyoonet;
    }

    public final String getJoft() {
        return this.joft;
    }

    public final String getKafi() {
        return this.kafi;
    }

    public final String getKafiKeshoee() {
        return this.kafiKeshoee;
    }

    public final String getKamarShekan() {
        return this.kamarShekan;
    }

    public final String getFreeGoodCode() {
        return this.freeGoodCode;
    }

    public final String getCompressi() {
        return this.compressi;
    }

    public final String getFreeGoodId() {
        return this.freeGoodId;
    }

    public final String getFogheSangin() {
        return this.fogheSangin;
    }

    public final String getKhavar() {
        return this.khavar;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Returns the int as parsed; 0 both when the key is absent and when the JSON says 0.
     */
    public final int getCarCount() {
        return this.carCount;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getPackingName() {
        return this.packingName;
    }

    public final String getPeykanKafi() {
        return this.peykanKafi;
    }

    public final String getNohsadoYazdah() {
        return this.nohsadoYazdah;
    }

    public final String getOtaghDar() {
        return this.otaghDar;
    }

    public final String getMosaghafFelezi() {
        return this.mosaghafFelezi;
    }

    public final String getMotorSikletBar() {
        return this.motorSikletBar;
    }

    public final String getYakhchalDar() {
        return this.yakhchalDar;
    }

    public final String getVanet() {
        return this.vanet;
    }

    public final String getMazdaVanet() {
        return this.mazdaVanet;
    }

    public final String getNeysanVanet() {
        return this.neysanVanet;
    }

    public final String getPeykanPraidArisan() {
        return this.peykanPraidArisan;
    }

    public final String getMazdaKafi() {
        return this.mazdaKafi;
    }

    public final String getNeysanYakhchali() {
        return this.neysanYakhchali;
    }

    public final String getMosaghafChadori() {
        return this.mosaghafChadori;
    }

    public final String getBonker() {
        return this.bonker;
    }

    public final String getBaghalDar() {
        return this.baghalDar;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut returns true without comparing any of the fields, and also covers
        // comparing an object with itself.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof Datum)) {
            return false;
        }
        Datum other = (Datum) o;
        // Intrinsics.areEqual returns true when both sides are null and otherwise calls equals on
        // the first. A null on only one side therefore gives false instead of throwing. The first
        // mismatch returns at once, so the order of checks affects only speed, never the result.
        if (!Intrinsics.areEqual(refrenceId, other.refrenceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(statusCode, other.statusCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(statusName, other.statusName)) {
            return false;
        }
        if (!Intrinsics.areEqual(isRejected, other.isRejected)) {
            return false;
        }
        // Float.compare is used instead of ==. Two NaN values count as equal, so equals stays
        // reflexive, while 0.0f and -0.0f count as different. That matches Float.hashCode in
        // hashCode, which gives 0 for 0.0f and -2147483648 for -0.0f.
        if (Float.compare(remain, other.remain) != 0) {
            return false;
        }
        // The ints are compared exactly; the hashCode step for this field only has to depend on
        // resourceType and the running result to keep the contract.
        if (resourceType != other.resourceType) {
            return false;
        }
        if (!Intrinsics.areEqual(submitDateTime, other.submitDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(loadingDateTime, other.loadingDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(freeGoodId, other.freeGoodId)) {
            return false;
        }
        if (!Intrinsics.areEqual(blockedPrice, other.blockedPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(freeGoodReservedDescription, other.freeGoodReservedDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(wage, other.wage)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(referenceId, other.referenceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(referenceMelliCode, other.referenceMelliCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(referenceName, other.referenceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(forAnother, other.forAnother)) {
            return false;
        }
        if (!Intrinsics.areEqual(loaderType, other.loaderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(reservedMelliCode, other.reservedMelliCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(reservedName, other.reservedName)) {
            return false;
        }
        if (!Intrinsics.areEqual(reservedMobile, other.reservedMobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(reservedCount, other.reservedCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionId, other.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(freeGoodReservedStatus, other.freeGoodReservedStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(isAccepted, other.isAccepted)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelOperator, other.cancelOperator)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelDate, other.cancelDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelTime, other.cancelTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelDescription, other.cancelDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(barnamehNumber, other.barnamehNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(barnamehSeri, other.barnamehSeri)) {
            return false;
        }
        if (!Intrinsics.areEqual(loaderTime, other.loaderTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, other.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(targetState, other.targetState)) {
            return false;
        }
        if (!Intrinsics.areEqual(targetCity, other.targetCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(good, other.good)) {
            return false;
        }
        if (!Intrinsics.areEqual(goodDescription, other.goodDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(loadingDate, other.loadingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(weight, other.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(shipmentType, other.shipmentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(peykanKafi, other.peykanKafi)) {
            return false;
        }
        if (!Intrinsics.areEqual(peykanPraidArisan, other.peykanPraidArisan)) {
            return false;
        }
        if (!Intrinsics.areEqual(mazdaKafi, other.mazdaKafi)) {
            return false;
        }
        if (!Intrinsics.areEqual(mazdaVanet, other.mazdaVanet)) {
            return false;
        }
        if (!Intrinsics.areEqual(neysanYakhchali, other.neysanYakhchali)) {
            return false;
        }
        if (!Intrinsics.areEqual(neysanVanet, other.neysanVanet)) {
            return false;
        }
        if (!Intrinsics.areEqual(kamyoonet, other.kamyoonet)) {
            return false;
        }
        if (!Intrinsics.areEqual(khavar, other.khavar)) {
            return false;
        }
        if (!Intrinsics.areEqual(nohsadoYazdah, other.nohsadoYazdah)) {
            return false;
        }
        if (!Intrinsics.areEqual(tak, other.tak)) {
            return false;
        }
        if (!Intrinsics.areEqual(joft, other.joft)) {
            return false;
        }
        if (!Intrinsics.areEqual(tereily, other.tereily)) {
            return false;
        }
        if (!Intrinsics.areEqual(fogheSangin, other.fogheSangin)) {
            return false;
        }
        if (!Intrinsics.areEqual(yakhchalDar, other.yakhchalDar)) {
            return false;
        }
        if (!Intrinsics.areEqual(compressi, other.compressi)) {
            return false;
        }
        if (!Intrinsics.areEqual(vanet, other.vanet)) {
            return false;
        }
        if (!Intrinsics.areEqual(motorSikletBar, other.motorSikletBar)) {
            return false;
        }
        if (!Intrinsics.areEqual(kamarShekan, other.kamarShekan)) {
            return false;
        }
        if (!Intrinsics.areEqual(jambo, other.jambo)) {
            return false;
        }
        if (!Intrinsics.areEqual(buzhi, other.buzhi)) {
            return false;
        }
        if (!Intrinsics.areEqual(savariKesh, other.savariKesh)) {
            return false;
        }
        if (!Intrinsics.areEqual(kafi, other.kafi)) {
            return false;
        }
        if (!Intrinsics.areEqual(kafiKeshoee, other.kafiKeshoee)) {
            return false;
        }
        if (!Intrinsics.areEqual(baghalDar, other.baghalDar)) {
            return false;
        }
        if (!Intrinsics.areEqual(tunker, other.tunker)) {
            return false;
        }
        if (!Intrinsics.areEqual(bonker, other.bonker)) {
            return false;
        }
        if (!Intrinsics.areEqual(otaghDar, other.otaghDar)) {
            return false;
        }
        if (!Intrinsics.areEqual(mosaghafFelezi, other.mosaghafFelezi)) {
            return false;
        }
        if (!Intrinsics.areEqual(mosaghafChadori, other.mosaghafChadori)) {
            return false;
        }
        // carCount is checked in the same place in the sequence as in hashCode and toString,
        // between mosaghafChadori and packingName.
        if (carCount != other.carCount) {
            return false;
        }
        if (!Intrinsics.areEqual(packingName, other.packingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(freeGoodCode, other.freeGoodCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(companyName, other.companyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(telCompany, other.telCompany)) {
            return false;
        }
        if (!Intrinsics.areEqual(submitFullTime, other.submitFullTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(freeGoodReservedId, other.freeGoodReservedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(unLoadingDateTime, other.unLoadingDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(isPaid, other.isPaid)) {
            return false;
        }
        if (!Intrinsics.areEqual(isAcceptedReserved, other.isAcceptedReserved)) {
            return false;
        }
        if (!Intrinsics.areEqual(isLoadingCargo, other.isLoadingCargo)) {
            return false;
        }
        if (!Intrinsics.areEqual(reservedStatusCode, other.reservedStatusCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(reservedStatusName, other.reservedStatusName)) {
            return false;
        }
        // Reached only after every field has matched, so two objects that were both left at their
        // defaults by an empty JSON object are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built the usual polynomial way: add a field's hash, then multiply by 31. A
        // null field adds 0. For example, with refrenceId null, userId "a" (hash 97) and
        // statusCode null: 0*31 = 0, then (0+97)*31 = 3007, then (3007+0)*31 = 93217.
        int result = (refrenceId == null ? 0 : refrenceId.hashCode()) * 31;
        result = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        result = (result + (statusCode == null ? 0 : statusCode.hashCode())) * 31;
        result = (result + (statusName == null ? 0 : statusName.hashCode())) * 31;
        result = (result + (isRejected == null ? 0 : isRejected.hashCode())) * 31;
        // Float.hashCode returns the float's bit pattern, so a remain of 0.0f adds 0 and -0.0f
        // adds -2147483648. Writing it before result changes nothing, since addition commutes.
        result = (Float.hashCode(remain) + result) * 31;
        // The int field is mixed in through combineHash instead of inline arithmetic. Because
        // equals compares resourceType exactly, any result decided only by resourceType and the
        // running value still gives equal objects equal hashes.
        result = StringUtils.combineHash(resourceType, result, 31);
        result = (result + (submitDateTime == null ? 0 : submitDateTime.hashCode())) * 31;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        result = (result + (loadingDateTime == null ? 0 : loadingDateTime.hashCode())) * 31;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        result = (result + (time == null ? 0 : time.hashCode())) * 31;
        result = (result + (freeGoodId == null ? 0 : freeGoodId.hashCode())) * 31;
        result = (result + (blockedPrice == null ? 0 : blockedPrice.hashCode())) * 31;
        result = (result + (freeGoodReservedDescription == null ? 0 : freeGoodReservedDescription.hashCode())) * 31;
        result = (result + (wage == null ? 0 : wage.hashCode())) * 31;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        // The order of these steps decides the number produced. Reordering lines gives different
        // hash values for the same object, but equal objects still get equal hashes.
        result = (result + (referenceId == null ? 0 : referenceId.hashCode())) * 31;
        result = (result + (referenceMelliCode == null ? 0 : referenceMelliCode.hashCode())) * 31;
        result = (result + (referenceName == null ? 0 : referenceName.hashCode())) * 31;
        result = (result + (forAnother == null ? 0 : forAnother.hashCode())) * 31;
        result = (result + (loaderType == null ? 0 : loaderType.hashCode())) * 31;
        result = (result + (reservedMelliCode == null ? 0 : reservedMelliCode.hashCode())) * 31;
        result = (result + (reservedName == null ? 0 : reservedName.hashCode())) * 31;
        result = (result + (reservedMobile == null ? 0 : reservedMobile.hashCode())) * 31;
        result = (result + (reservedCount == null ? 0 : reservedCount.hashCode())) * 31;
        result = (result + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        result = (result + (freeGoodReservedStatus == null ? 0 : freeGoodReservedStatus.hashCode())) * 31;
        result = (result + (isAccepted == null ? 0 : isAccepted.hashCode())) * 31;
        result = (result + (cancelOperator == null ? 0 : cancelOperator.hashCode())) * 31;
        result = (result + (cancelDate == null ? 0 : cancelDate.hashCode())) * 31;
        result = (result + (cancelTime == null ? 0 : cancelTime.hashCode())) * 31;
        result = (result + (cancelDescription == null ? 0 : cancelDescription.hashCode())) * 31;
        result = (result + (barnamehNumber == null ? 0 : barnamehNumber.hashCode())) * 31;
        result = (result + (barnamehSeri == null ? 0 : barnamehSeri.hashCode())) * 31;
        result = (result + (loaderTime == null ? 0 : loaderTime.hashCode())) * 31;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        result = (result + (city == null ? 0 : city.hashCode())) * 31;
        result = (result + (targetState == null ? 0 : targetState.hashCode())) * 31;
        result = (result + (targetCity == null ? 0 : targetCity.hashCode())) * 31;
        result = (result + (good == null ? 0 : good.hashCode())) * 31;
        result = (result + (goodDescription == null ? 0 : goodDescription.hashCode())) * 31;
        result = (result + (loadingDate == null ? 0 : loadingDate.hashCode())) * 31;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        result = (result + (weight == null ? 0 : weight.hashCode())) * 31;
        result = (result + (shipmentType == null ? 0 : shipmentType.hashCode())) * 31;
        result = (result + (peykanKafi == null ? 0 : peykanKafi.hashCode())) * 31;
        result = (result + (peykanPraidArisan == null ? 0 : peykanPraidArisan.hashCode())) * 31;
        result = (result + (mazdaKafi == null ? 0 : mazdaKafi.hashCode())) * 31;
        result = (result + (mazdaVanet == null ? 0 : mazdaVanet.hashCode())) * 31;
        result = (result + (neysanYakhchali == null ? 0 : neysanYakhchali.hashCode())) * 31;
        result = (result + (neysanVanet == null ? 0 : neysanVanet.hashCode())) * 31;
        result = (result + (kamyoonet == null ? 0 : kamyoonet.hashCode())) * 31;
        result = (result + (khavar == null ? 0 : khavar.hashCode())) * 31;
        result = (result + (nohsadoYazdah == null ? 0 : nohsadoYazdah.hashCode())) * 31;
        result = (result + (tak == null ? 0 : tak.hashCode())) * 31;
        result = (result + (joft == null ? 0 : joft.hashCode())) * 31;
        result = (result + (tereily == null ? 0 : tereily.hashCode())) * 31;
        result = (result + (fogheSangin == null ? 0 : fogheSangin.hashCode())) * 31;
        result = (result + (yakhchalDar == null ? 0 : yakhchalDar.hashCode())) * 31;
        result = (result + (compressi == null ? 0 : compressi.hashCode())) * 31;
        result = (result + (vanet == null ? 0 : vanet.hashCode())) * 31;
        result = (result + (motorSikletBar == null ? 0 : motorSikletBar.hashCode())) * 31;
        result = (result + (kamarShekan == null ? 0 : kamarShekan.hashCode())) * 31;
        result = (result + (jambo == null ? 0 : jambo.hashCode())) * 31;
        result = (result + (buzhi == null ? 0 : buzhi.hashCode())) * 31;
        result = (result + (savariKesh == null ? 0 : savariKesh.hashCode())) * 31;
        result = (result + (kafi == null ? 0 : kafi.hashCode())) * 31;
        result = (result + (kafiKeshoee == null ? 0 : kafiKeshoee.hashCode())) * 31;
        result = (result + (baghalDar == null ? 0 : baghalDar.hashCode())) * 31;
        result = (result + (tunker == null ? 0 : tunker.hashCode())) * 31;
        result = (result + (bonker == null ? 0 : bonker.hashCode())) * 31;
        result = (result + (otaghDar == null ? 0 : otaghDar.hashCode())) * 31;
        result = (result + (mosaghafFelezi == null ? 0 : mosaghafFelezi.hashCode())) * 31;
        result = (result + (mosaghafChadori == null ? 0 : mosaghafChadori.hashCode())) * 31;
        // carCount enters the same way as resourceType, at the same position it holds in equals.
        result = StringUtils.combineHash(carCount, result, 31);
        result = (result + (packingName == null ? 0 : packingName.hashCode())) * 31;
        result = (result + (freeGoodCode == null ? 0 : freeGoodCode.hashCode())) * 31;
        result = (result + (companyName == null ? 0 : companyName.hashCode())) * 31;
        result = (result + (telCompany == null ? 0 : telCompany.hashCode())) * 31;
        result = (result + (submitFullTime == null ? 0 : submitFullTime.hashCode())) * 31;
        result = (result + (freeGoodReservedId == null ? 0 : freeGoodReservedId.hashCode())) * 31;
        result = (result + (unLoadingDateTime == null ? 0 : unLoadingDateTime.hashCode())) * 31;
        result = (result + (isPaid == null ? 0 : isPaid.hashCode())) * 31;
        result = (result + (isAcceptedReserved == null ? 0 : isAcceptedReserved.hashCode())) * 31;
        result = (result + (isLoadingCargo == null ? 0 : isLoadingCargo.hashCode())) * 31;
        result = (result + (reservedStatusCode == null ? 0 : reservedStatusCode.hashCode())) * 31;
        // The last field is added without a final multiply. int arithmetic overflows silently at
        // every step, which is expected and harmless for a hash.
        return result + (reservedStatusName == null ? 0 : reservedStatusName.hashCode());
    }

    @Override
    public final String toString() {
        // Every field is first copied into a local, and the output is built only from those
        // locals. Locals such as f, i and i2 hold the float and the two ints.
        String str = this.refrenceId;
        String str2 = this.userId;
        String str3 = this.statusCode;
        String str4 = this.statusName;
        String str5 = this.isRejected;
        float f = this.remain;
        int i = this.resourceType;
        String str6 = this.submitDateTime;
        String str7 = this.id;
        String str8 = this.loadingDateTime;
        String str9 = this.date;
        String str10 = this.time;
        String str11 = this.freeGoodId;
        String str12 = this.blockedPrice;
        String str13 = this.freeGoodReservedDescription;
        String str14 = this.wage;
        String str15 = this.type;
        String str16 = this.referenceId;
        String str17 = this.referenceMelliCode;
        String str18 = this.referenceName;
        String str19 = this.forAnother;
        String str20 = this.loaderType;
        String str21 = this.reservedMelliCode;
        String str22 = this.reservedName;
        String str23 = this.reservedMobile;
        String str24 = this.reservedCount;
        String str25 = this.transactionId;
        String str26 = this.freeGoodReservedStatus;
        String str27 = this.isAccepted;
        String str28 = this.cancelOperator;
        String str29 = this.cancelDate;
        String str30 = this.cancelTime;
        String str31 = this.cancelDescription;
        String str32 = this.barnamehNumber;
        String str33 = this.barnamehSeri;
        String str34 = this.loaderTime;
        String str35 = this.state;
        String str36 = this.city;
        String str37 = this.targetState;
        String str38 = this.targetCity;
        String str39 = this.good;
        String str40 = this.goodDescription;
        String str41 = this.loadingDate;
        String str42 = this.price;
        String str43 = this.weight;
        String str44 = this.shipmentType;
        String str45 = this.peykanKafi;
        String str46 = this.peykanPraidArisan;
        String str47 = this.mazdaKafi;
        String str48 = this.mazdaVanet;
        String str49 = this.neysanYakhchali;
        String str50 = this.neysanVanet;
        String str51 = this.kamyoonet;
        String str52 = this.khavar;
        String str53 = this.nohsadoYazdah;
        String str54 = this.tak;
        String str55 = this.joft;
        String str56 = this.tereily;
        String str57 = this.fogheSangin;
        String str58 = this.yakhchalDar;
        String str59 = this.compressi;
        String str60 = this.vanet;
        String str61 = this.motorSikletBar;
        String str62 = this.kamarShekan;
        String str63 = this.jambo;
        String str64 = this.buzhi;
        String str65 = this.savariKesh;
        String str66 = this.kafi;
        String str67 = this.kafiKeshoee;
        String str68 = this.baghalDar;
        String str69 = this.tunker;
        String str70 = this.bonker;
        String str71 = this.otaghDar;
        String str72 = this.mosaghafFelezi;
        String str73 = this.mosaghafChadori;
        int i2 = this.carCount;
        String str74 = this.packingName;
        String str75 = this.freeGoodCode;
        String str76 = this.companyName;
        String str77 = this.telCompany;
        String str78 = this.submitFullTime;
        String str79 = this.freeGoodReservedId;
        String str80 = this.unLoadingDateTime;
        String str81 = this.isPaid;
        String str82 = this.isAcceptedReserved;
        String str83 = this.isLoadingCargo;
        String str84 = this.reservedStatusCode;
        String str85 = this.reservedStatusName;
        // The text starts with "Datum(refrenceId=". StringBuilder.append writes the word null for
        // a null String, so an object built from an empty JSON object prints "refrenceId=null,
        // userId=null" and so on.
        StringBuilder builder = new StringBuilder("Datum(refrenceId=");
        builder.append(str);
        builder.append(", userId=");
        builder.append(str2);
        builder.append(", statusCode=");
        // Each appendPair call receives, in order, a value, the label of the next field, that
        // field's value and the label after it. The literals in these calls therefore carry on the
        // chain of labels between the direct appends around them.
        StringUtils.appendPair(builder, str3, ", statusTitle=", str4, ", isRejected=");
        builder.append(str5);
        builder.append(", remain=");
        // append(float) writes the float's decimal form, for example 12.5f as "12.5" and the
        // default as "0.0".
        builder.append(f);
        builder.append(", resourceType=");
        // appendIntPair takes resourceType as an int in the first value slot, then continues with
        // submitDateTime and the label for id.
        StringUtils.appendIntPair(builder, i, ", submitDateTime=", str6, ", id=");
        StringUtils.appendPair(builder, str7, ", loadingDateTime=", str8, ", date=");
        StringUtils.appendPair(builder, str9, ", time=", str10, ", freeGoodID=");
        // The label passed here keeps the annotation's spelling "freeGoodReservedDescripion", so
        // log text matches the JSON key rather than the Java field name.
        StringUtils.appendPair(builder, str11, ", blockedPrice=", str12, ", freeGoodReservedDescripion=");
        StringUtils.appendPair(builder, str13, ", wage=", str14, ", type=");
        StringUtils.appendPair(builder, str15, ", referenceID=", str16, ", referenceMelliCode=");
        StringUtils.appendPair(builder, str17, ", referenceName=", str18, ", forAnother=");
        StringUtils.appendPair(builder, str19, ", loaderType=", str20, ", reservedMelliCode=");
        StringUtils.appendPair(builder, str21, ", reservedName=", str22, ", reservedMobile=");
        StringUtils.appendPair(builder, str23, ", reservedCount=", str24, ", transactionID=");
        // The last literal here labels isAccepted as "acceptedStatus" in the output.
        StringUtils.appendPair(builder, str25, ", freeGoodReservedStatus=", str26, ", acceptedStatus=");
        StringUtils.appendPair(builder, str27, ", cancelOperator=", str28, ", cancelDate=");
        StringUtils.appendPair(builder, str29, ", cancelTime=", str30, ", cancelDescription=");
        StringUtils.appendPair(builder, str31, ", barnamehNumber=", str32, ", barnamehSeri=");
        StringUtils.appendPair(builder, str33, ", loaderTime=", str34, ", state=");
        StringUtils.appendPair(builder, str35, ", city=", str36, ", targetState=");
        StringUtils.appendPair(builder, str37, ", targetCity=", str38, ", good=");
        StringUtils.appendPair(builder, str39, ", goodDescription=", str40, ", loadingDate=");
        StringUtils.appendPair(builder, str41, ", price=", str42, ", weight=");
        StringUtils.appendPair(builder, str43, ", shipmentType=", str44, ", peykanKafi=");
        StringUtils.appendPair(builder, str45, ", peykanPraidArisan=", str46, ", mazdaKafi=");
        StringUtils.appendPair(builder, str47, ", mazdaVanet=", str48, ", neysanYakhchali=");
        StringUtils.appendPair(builder, str49, ", neysanVanet=", str50, ", kamyoonet=");
        StringUtils.appendPair(builder, str51, ", khavar=", str52, ", nohsadoYazdah=");
        StringUtils.appendPair(builder, str53, ", tak=", str54, ", joft=");
        StringUtils.appendPair(builder, str55, ", tereily=", str56, ", fogheSangin=");
        StringUtils.appendPair(builder, str57, ", yakhchalDar=", str58, ", compressi=");
        StringUtils.appendPair(builder, str59, ", vanet=", str60, ", motorSikletBar=");
        StringUtils.appendPair(builder, str61, ", kamarShekan=", str62, ", jambo=");
        StringUtils.appendPair(builder, str63, ", buzhi=", str64, ", savariKesh=");
        StringUtils.appendPair(builder, str65, ", kafi=", str66, ", kafiKeshoee=");
        StringUtils.appendPair(builder, str67, ", baghalDar=", str68, ", tunker=");
        StringUtils.appendPair(builder, str69, ", bonker=", str70, ", otaghDar=");
        StringUtils.appendPair(builder, str71, ", mosaghafFelezi=", str72, ", mosaghafChadori=");
        // mosaghafChadori is appended directly because the value after it, carCount, is an int,
        // and the next appendPair call starts again at packingName.
        builder.append(str73);
        builder.append(", carCount=");
        builder.append(i2);
        builder.append(", packingName=");
        StringUtils.appendPair(builder, str74, ", freeGoodCode=", str75, ", companyName=");
        // telCompany's value follows the label "companyTel" given here.
        StringUtils.appendPair(builder, str76, ", companyTel=", str77, ", submitFullTime=");
        StringUtils.appendPair(builder, str78, ", freeGoodReservedID=", str79, ", unLoadingDateTime=");
        StringUtils.appendPair(builder, str80, ", isPaid=", str81, ", isAcceptedReserved=");
        StringUtils.appendPair(builder, str82, ", isLoadingCargo=", str83, ", reservedStatusCode=");
        // Closes with the last two fields and ")". An object built from an empty JSON object ends
        // with "reservedStatusCode=null, reservedStatusName=null)".
        return builder.append(str84).append(", reservedStatusName=").append(str85).append(")").toString();
    }
}
