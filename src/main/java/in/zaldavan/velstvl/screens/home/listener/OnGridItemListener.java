package in.zaldavan.velstvl.screens.home.listener;

/**
 * Single callback taking an int; the method shares the interface's name.
 */
public interface OnGridItemListener {
    void OnGridItemListener(int i);
}
