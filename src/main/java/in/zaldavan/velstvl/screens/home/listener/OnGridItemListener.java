package in.zaldavan.velstvl.screens.home.listener;

/**
 * Called with the position of the tapped grid item.
 */
public interface OnGridItemListener {
    void onGridItemClick(int position);
}
