package app.lib.common.event;

/**
 * A trend's like state changed: its new isLike (1 liked) and like count.
 */
public class DynamicLikeEvent {
    public long dynamicId;
    public int isLike;
    public int likes;
}
