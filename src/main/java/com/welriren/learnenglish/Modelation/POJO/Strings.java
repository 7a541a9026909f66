/*
 * Simple XML maps the text content of a <string> element into the public string field, and strict
 * = false lets unmapped content be skipped.
 */
package com.welriren.learnenglish.Modelation.POJO;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "string", strict = false)
public class Strings {
    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    @Text
    public String string;
}
