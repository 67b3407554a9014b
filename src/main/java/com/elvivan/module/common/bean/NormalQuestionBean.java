/*
 * FAQ entry with a public int id and a name.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 常见问题
 */
public class NormalQuestionBean implements Serializable {
    public int id;
    public String name;
}
