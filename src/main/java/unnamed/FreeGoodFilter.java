package unnamed;

import java.util.List;

/** A saved (favourite) filter of the load list. */
public class FreeGoodFilter {
    public String originName;
    public String originId;
    public String destinationNames;
    public List<String> destinationIds;
    public String minWeight;
    public String maxWeight;
    public String capacity;
    public String loaderType;
}
