/*
 * Three fetch pacing choices, each with an interval in milliseconds plus long and short display
 * labels; Realtime's interval is 0.
 */
package unnamed;

public enum FetchInterval {
    Realtime(0, "实时获取（立即下一张）", "实时"),
    ThreeSeconds(3000, "3 秒获取一次", "每 3 秒"),
    FiveSeconds(5000, "5 秒获取一次", "每 5 秒");

    public final long intervalMillis;
    public final String label;
    public final String shortLabel;

    FetchInterval(long intervalMillis, String label, String shortLabel) {
        this.intervalMillis = intervalMillis;
        this.label = label;
        this.shortLabel = shortLabel;
    }
}
