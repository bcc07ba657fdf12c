package app.model

typealias PlayModel = Item
