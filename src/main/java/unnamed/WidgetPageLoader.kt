/*
 * Fetches the next page of a category's widgets from the server and stores it through the DAO. Top
 * widgets and then each subject's widgets are flattened into one record list tagged with the
 * fetched page.
 */
package unnamed

import com.dornenex.yanju.data.datas.ShowcaseWidgetServerData
import unnamed.AppHelpers.repeatWithDelay

suspend fun YanJuRepository.loadPage(categoryId: Long, actualAtPage: Int): Boolean {
    val maxPage = getDao().maxAtPage(categoryId)
    // The next page is one past the highest stored page; with nothing stored (null) it is 1, e.g.
    // max 2 gives page 3.
    val pageToFetch = maxPage?.plus(1) ?: 1

    val response = repeatWithDelay(3) { widgetApi.value.getWidgetCategory(categoryId, pageToFetch, actualAtPage) as ShowcaseWidgetServerData }
    val dataList = WidgetRecordList()

    // Server product type 4 maps to 1, any other value to 0; top widgets carry no subject.
    response.topWidgets.mapTo(dataList) { item ->
        val productType = if (item.productType == 4) 1 else 0
        showcaseWidgetData(
            widgetId = item.widgetId,
            widgetName = item.widgetName,
            widgetType = item.widgetType,
            widgetSizeType = item.widgetSizeType,
            preview = item.preview,
            url = item.url,
            isUnlock = item.isUnlock,
            productType = productType,
            categoryId = categoryId,
            subjectId = null,
            subjectName = null,
            atPage = pageToFetch,
        )
    }

    // Subject widgets follow the top widgets in response order and keep their subject's id and
    // name.
    response.subjectList.forEach { subject ->
        subject.widgetList.mapTo(dataList) { item ->
            val productType = if (item.productType == 4) 1 else 0
            showcaseWidgetData(
                widgetId = item.widgetId,
                widgetName = item.widgetName,
                widgetType = item.widgetType,
                widgetSizeType = item.widgetSizeType,
                preview = item.preview,
                url = item.url,
                isUnlock = item.isUnlock,
                productType = productType,
                categoryId = categoryId,
                subjectId = subject.subjectId,
                subjectName = subject.subjectName,
                atPage = pageToFetch,
            )
        }
    }
    // The list is closed before insertWidgets receives it.
    dataList.close()

    getDao().insertWidgets(dataList)

    // The result compares the subject count with actualAtPage: with actualAtPage 5, five subjects
    // give true and four give false.
    return response.subjectList.size >= actualAtPage
}
