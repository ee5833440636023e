/*
 * Immutable record of an item's id, title, image URL, badge count, badge text and an extra string,
 * each fixed by the constructor.
 */
package app.model;

public final class TaggedItem {
    public final String title, imageUrl;
    public final String badgeText;
    public final String extra;
    public final int    badgeCount, id;

    public TaggedItem(int id, String title, String imageUrl, int badgeCount, String badgeText, String extra) {
        this.id         = id;
        this.title      = title;
        this.imageUrl   = imageUrl;
        this.badgeCount = badgeCount;
        this.badgeText  = badgeText;
        this.extra      = extra;
    }
}
