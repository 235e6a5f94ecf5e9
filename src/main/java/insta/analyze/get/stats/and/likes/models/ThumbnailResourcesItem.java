/*
 * Holds one thumbnail source with its configured height and width; the mask constructor swaps
 * chosen parameters for defaults and then delegates to the plain constructor.
 */
package insta.analyze.get.stats.and.likes.models;

/**
 * One size of a post's thumbnail.
 */
public final class ThumbnailResourcesItem {
    public final String src;
    public final int configHeight;
    public final int configWidth;

    /**
     * Height comes before width here, the reverse of Dimensions, and both are int, so a swapped
     * call compiles: new ThumbnailResourcesItem(s, 150, 200) means height 150 and width 200.
     */
    public ThumbnailResourcesItem(String src, int configHeight, int configWidth) {
        this.src = src;
        this.configHeight = configHeight;
        this.configWidth = configWidth;
    }

    /**
     * Bit n of mask set gives parameter n its default ("" for text, 0, false, null).
     */
    public ThumbnailResourcesItem(String src, int configHeight, int configWidth, int mask) {
        // Example: mask 5 sets bits 1 and 4, giving src "" and width 0 while keeping configHeight.
        this((mask & 1) != 0 ? "" : src, (mask & 2) != 0 ? 0 : configHeight, (mask & 4) != 0 ? 0 : configWidth);
    }

    public final ThumbnailResourcesItem copy(String src, int configHeight, int configWidth) {
        return new ThumbnailResourcesItem(src, configHeight, configWidth);
    }

    public final String getSrc() {
        return this.src;
    }

    public final int getConfigHeight() {
        return this.configHeight;
    }

    public final int getConfigWidth() {
        return this.configWidth;
    }
}
