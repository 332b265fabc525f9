package com.zennorix.acc;

import static org.junit.Assert.assertTrue;

import com.zennorix.acc.ui.MainActivity;
import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void splashWithConsentOpensMainShell() {
        MainActivity main = launchMain();
        assertTrue(main.findViewById(R.id.tab_view).isShown());
    }
}
