/*
 * Plain mutable holder of six string fields and an extras map, with no behaviour.
 */
package unnamed;

import java.util.Map;

public final class PayloadDto {
    public String value;
    public String unit;
    public String unitText;
    public String label;
    public String category;
    public Map extras;
    public String note;
}
