/*
 * Empty abstract base that ActionsXMLReader extends; it declares no members.
 */
package com.lanrolin.common.controller;

public abstract class RiseXMLReader {
}
