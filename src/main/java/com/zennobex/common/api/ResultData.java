/*
 * Gson fills the public field by name from the response JSON; T is the payload's type.
 */
package com.zennobex.common.api;

/**
 * The web API's JSON envelope: every answer carries its payload in {@code data}.
 */
public class ResultData<T> {
    public T data;
}
