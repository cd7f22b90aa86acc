package com.app.tools.asuper.recovery;

/**
 * The books of العلوم, shown and opened as S3S2I does.
 */
public class S3S2S extends S3S2I {
    {
        titles = new String[]{"كتاب الطالب", "كتاب النشاط"};
        thumbnails = new int[]{R.drawable.s3s2s, R.drawable.s3s2s};
        bookUrl1 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_17";
        bookUrl2 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_18";
    }
}
