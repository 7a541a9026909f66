/*
 * Declares an empty class with no fields and no methods.
 */
package com.welriren.learnenglish.Modelation.POJO.OxfordDictionary;

public class Metadata {
}
