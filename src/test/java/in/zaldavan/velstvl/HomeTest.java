package in.zaldavan.velstvl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.zaldavan.velstvl.screens.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public HostRule host = new HostRule();

    @Test
    public void homeShowsTheStudentAndTheirModules() {
        Intent homeIntent = HostRule.signIn("A1001", "pass123");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, homeIntent).setup().get();
        TextView details = home.findViewById(R.id.tvStudentDetails);
        HostRule.waitFor(() -> details.getText().length() > 0, 20);
        assertEquals("Asha Verma - 5 A", details.getText().toString());
        RecyclerView grid = home.findViewById(R.id.rvrecyclerview);
        assertEquals(5, grid.getAdapter().getItemCount());
    }
}
