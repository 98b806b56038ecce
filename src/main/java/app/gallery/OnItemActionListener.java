/*
 * Receives the list, tapped position and whether the tap meant delete.
 */
package app.gallery;

import java.util.List;

public interface OnItemActionListener {
    void onItemAction(List<String> items, int position, boolean isDelete);
}
