package in.zaldavan.velstvl.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws dividers only between the cells of a grid: a vertical one between neighbouring columns and
 * a horizontal one between rows, none on the outer edges.
 */
public class MiddleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable verticalDivider;
    private final Drawable horizontalDivider;
    private final int columns;

    public MiddleDividerItemDecoration(Drawable verticalDivider, Drawable horizontalDivider, int columns) {
        this.verticalDivider = verticalDivider;
        this.horizontalDivider = horizontalDivider;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        boolean lastColumn = position % columns == columns - 1;
        boolean lastRow = position / columns == (count - 1) / columns;
        outRect.set(0, 0, lastColumn ? 0 : verticalDivider.getIntrinsicWidth(),
                lastRow ? 0 : horizontalDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            if (position % columns != columns - 1 && position + 1 < count) {
                int left = child.getRight();
                verticalDivider.setBounds(left, child.getTop(), left + verticalDivider.getIntrinsicWidth(), child.getBottom());
                verticalDivider.draw(canvas);
            }
            if (position / columns != (count - 1) / columns) {
                int top = child.getBottom();
                horizontalDivider.setBounds(child.getLeft(), top, child.getRight(), top + horizontalDivider.getIntrinsicHeight());
                horizontalDivider.draw(canvas);
            }
        }
    }
}
