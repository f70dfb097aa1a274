package banner;

/**
 * Banner kinds. BannerAdLoader picks the request by ordinal: 0 collapsible at the top, 1
 * collapsible at the bottom, 2 plain adaptive, so the order must stay.
 */
public enum BannerAdSize {
    COLLAPSIBLE_TOP,
    COLLAPSIBLE_BOTTOM,
    ADAPTIVE_BANNER
}
