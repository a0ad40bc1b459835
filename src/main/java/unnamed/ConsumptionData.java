package unnamed;

/** The account's AI use: tokens used of its limit, that share in percent, and when the limit renews ("yyyy-MM-dd HH:mm:ss"). */
public final class ConsumptionData {
    public final int usedTokens;
    public final int tokenLimit;
    public final Integer percent;
    public final String renewDate;

    public ConsumptionData(int usedTokens, int tokenLimit, Integer percent, String renewDate) {
        this.usedTokens = usedTokens;
        this.tokenLimit = tokenLimit;
        this.percent = percent;
        this.renewDate = renewDate;
    }
}
