package com.lanvevik.popular.DataManager.Models.Profle.MyVechicle;

/**
 * One entry of ModelDataModel's "data" list; nothing reads its fields.
 */
public class ModelData {
}
