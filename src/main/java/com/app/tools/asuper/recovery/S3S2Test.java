package com.app.tools.asuper.recovery;

/**
 * The test models (نماذج الاختبارات), shown and opened as S3S2I does.
 */
public class S3S2Test extends S3S2I {
    {
        titles = new String[]{"نموذج 1", "نموذج 2"};
        thumbnails = new int[]{R.drawable.tests3s2, R.drawable.tests3s2};
        bookUrl1 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_19";
        bookUrl2 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_20";
    }
}
