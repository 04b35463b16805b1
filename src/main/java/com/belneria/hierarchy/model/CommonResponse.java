package com.belneria.hierarchy.model;

import com.ralsatec.global.domain.Result;

/**
 * An answer that carries only code and msg.
 */
public class CommonResponse extends Result {
}
