/*
 * Empty type with no methods; ItemClickListener casts GifAdapter's instance to
 * EditBackgroundActivity.
 */
package app.gallery;

public interface ActivityCallback {
}
