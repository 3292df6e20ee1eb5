/*
 * Builds a map of currency archive beans keyed by id from the first sheet of the workbook named by
 * getFileName, reading from the last row up to row 3. Each row must hold typed cells in columns 0
 * to 5. A wrong cell type or a missing cell ends the load, and the rows read so far are returned.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.CurrencyArchiveBean;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class CurrencyArchiveReader extends AbstractTemplateReader<Map<Integer, CurrencyArchiveBean>> {

	public CurrencyArchiveReader(Consumer<Map<Integer, CurrencyArchiveBean>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_money.xlsx";
	}

	@Override
	public Map<Integer, CurrencyArchiveBean> doRead(File file) {
		Workbook wb = null;
		Map<Integer, CurrencyArchiveBean> ret = new HashMap<>();
		try {
			wb = WorkbookFactory.create(file, null, true);
			Sheet sheet = wb.getSheetAt(0);
            int rownum = sheet.getLastRowNum() + 1;
            int dataStartRownum = 3;
            
			// Walks from the last row down to row 3. If ids repeat, the row nearest the
			// top is written last and wins.
			for (int rn = rownum - 1; rn >= dataStartRownum; rn--) {

				Row row = sheet.getRow(rn);
				// A blank row is skipped. Every other row must have a numeric first cell; a missing
				// cell throws and stops the load.
				if (row == null) {
					continue;
				}
				// The numeric id is cast to int, so a fractional value is truncated; an id of 0
				// marks a row to skip.
				int id = (int) row.getCell(0).getNumericCellValue();
				if (id == 0) {
					continue;
				}
				// Name, tips, res and moneyType must be text cells; a numeric cell there makes
				// getStringCellValue throw.
				String name = row.getCell(1).getStringCellValue();
				String tips = row.getCell(2).getStringCellValue();
				Cell picCell = row.getCell(3);
				// The picture cell is forced to text so that a value typed as a number still reads
				// as a string.
				picCell.setCellType(CellType.STRING);
				String pic = picCell.getStringCellValue();
				String res = row.getCell(4).getStringCellValue();
				String moneyType = row.getCell(5).getStringCellValue();

				CurrencyArchiveBean currency = new CurrencyArchiveBean();
				currency.setId(id);
				currency.setName(name);
				currency.setTips(tips);
				currency.setRes(res);
				currency.setPic(pic);
				currency.setMoneyType(moneyType);

				ret.put(currency.getId(), currency);
			}
		} catch (Exception e) {
			// Only logged; whatever was put before the failure is still returned.
			logger.error("load {} error", getFileName(), e);
		} finally {
			try {
				if (wb != null) 
					wb.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

}
