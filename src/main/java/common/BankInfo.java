package common;

/**
 * For its caller (common.BankCardUtil, whose card-prefix table holds one per
 * bank): a bank's name, logo, card background and the two colours of its cards (with and without alpha).
 */
public class BankInfo {
    public final String name;
    public final int logo;
    public final int background;
    public final int alphaColor;
    public final int color;

    public BankInfo(String name, int logo, int background, int alphaColor, int color) {
        this.name = name;
        this.logo = logo;
        this.background = background;
        this.alphaColor = alphaColor;
        this.color = color;
    }
}
