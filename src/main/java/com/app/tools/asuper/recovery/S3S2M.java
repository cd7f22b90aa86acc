package com.app.tools.asuper.recovery;

/**
 * The books of الرياضيات, shown and opened as S3S2I does.
 */
public class S3S2M extends S3S2I {
    {
        titles = new String[]{"كتاب الطالب", "كتاب النشاط"};
        thumbnails = new int[]{R.drawable.s3s2m, R.drawable.s3s2m};
        bookUrl1 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_10";
        bookUrl2 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_11";
    }
}
