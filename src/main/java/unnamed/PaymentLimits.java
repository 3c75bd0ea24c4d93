/*
 * Plain mutable holder with public fields and no logic; callers fill and read it directly. The
 * boxed quantity and hour start as null until set, while the primitive counts, weight and pay_type
 * start at zero.
 */
package unnamed;

/** A reservation being made: the load's limits, the driver's answers and the request's fields. */
public class PaymentLimits {
    public long expireTime;
    public String goodsName;
    public String oldestLoadingAddress;
    public int reservedCount;
    public float loadWeight;
    public String loadingDate;
    public String description;
    public Integer quantity;
    public Integer hour;
    public String token;
    public String username;
    public String national_code;
    public String name;
    public int pay_type;
    public String phone;
    public String role;
    public String user_type;
    public String birth_date;
    public String marriage_date;
    public String vehicles;
    public String service_cities;
    public String marriage_count;
}
