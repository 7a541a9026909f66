package com.welriren.learnenglish.Modelation.POJO.Spelling;

import java.util.List;

/**
 * One spelling lesson of the asset spelling/spelling.json.
 */
public class Tutorial {
    private List<Detail> details;

    public List<Detail> getDetails() {
        return details;
    }
}
